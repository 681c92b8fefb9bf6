// Stand-in for the game's PlayerXpEvent: only the XP change and its amount.
package net.neoforged.neoforge.event.entity.player;

import net.neoforged.bus.api.Event;

public abstract class PlayerXpEvent extends Event {
    public static class XpChange extends PlayerXpEvent {
        private int amount;

        public XpChange(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
