/*
 * Registers a game-bus listener that rescales every player XP change using the two values read
 * from the config file at construction.
 */
package com.elsalor.multipliedxp;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

import org.slf4j.Logger;

@Mod(Multipliedxp.MODID)
public class Multipliedxp {

    public static final String MODID = "multipliedxp";

    private static final Logger LOGGER = LogUtils.getLogger();

    Config config;

    public Multipliedxp(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Registering Multipliedxp Mod");

        // Becomes config/multipliedxp/config.ini.
        config = new Config("config");
        config.load();

        NeoForge.EVENT_BUS.addListener(this::onPlayerXpEvent);
    }

    public void onPlayerXpEvent(PlayerXpEvent.XpChange event){
        // Amount 5 with factor 2 and constant 3 becomes 13; the constant is added even when the
        // original amount is 0.
        event.setAmount(event.getAmount() * config.getMultiplyingFactor() + config.getAdditionalConstant());
    }

}
