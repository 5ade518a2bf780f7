/*
 * Common entry point that only logs one startup line; its logger is also used by the client HUD to
 * report render failures.
 */
package com.example.critindicator;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CritIndicator implements ModInitializer {
    public static final String MOD_ID = "critindicator";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("CritIndicator initialized.");
    }
}
