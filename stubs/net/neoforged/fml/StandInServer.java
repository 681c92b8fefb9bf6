// Stand-in for the game server and its loader: constructs the mod as the loader does, then
// posts one XP change per command-line amount on the game's bus.
package net.neoforged.fml;

import com.elsalor.multipliedxp.Multipliedxp;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

public class StandInServer {
    public static void main(String[] args) {
        new Multipliedxp(BusBuilder.builder().build(), new ModContainer());
        for (String arg : args) {
            PlayerXpEvent.XpChange event = NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(Integer.parseInt(arg)));
            System.out.println(arg + " -> " + event.getAmount());
        }
    }
}
