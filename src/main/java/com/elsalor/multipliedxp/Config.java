/*
 * Loads integer options for the XP multiplier from a key=value file under config/multipliedxp/,
 * creating that file with default lines first if it is absent. The constructor seeds the map with
 * defaults, so load() only overwrites the keys the file supplies, and the getters read the map
 * afterwards.
 */
package com.elsalor.multipliedxp;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class Config {
    private static final String configDirectory = "config/multipliedxp/";
    Path filePath;
    private final String configName;
    Map<String,Integer> optionMap;

    static final Logger LOGGER = LogUtils.getLogger();

    public Config(String configName) {
        this.configName = configName + ".ini";
        // Relative path, so it resolves against the process working directory.
        this.filePath = Paths.get(configDirectory, this.configName);
        optionMap = new HashMap<>();

        // initialize the default values
        optionMap.put("MultiplyFactor", 2);
        optionMap.put("AdditionalConstant", 0);
    }

    public void load() {
        // create file if not exists
        if (!Files.exists(filePath)) {
            try {
                // A failure here is only logged; the following createFile then usually fails too
                // and is logged separately.
                Files.createDirectories(filePath.getParent());
            } catch (IOException e) {
                LOGGER.error("Couldn't create directory or file", e);
            }
            try {
                Files.createFile(filePath);
                Files.writeString(filePath, "MultiplyFactor=2\n", StandardOpenOption.APPEND);
                Files.writeString(filePath, "AdditionalConstant=0\n", StandardOpenOption.APPEND);
            } catch (IOException e) {
                LOGGER.error("Couldn't create file", e);
            }
        }

        // Load eligible Options
        try {
            List<String> lines = Files.readAllLines(filePath);
            for (String line : lines) {
                // Ignore space, and split by =
                String[] splitedString = line.trim().split("=");
                // Lines without exactly one '=' are skipped, so blank lines, "key=" (trailing
                // empty piece dropped) and "a=b=c" are ignored.
                if(splitedString.length==2) {
                    // A non-integer value throws and stops the loop, but options already parsed
                    // stay in the map.
                    optionMap.put(splitedString[0].trim(), Integer.parseInt(splitedString[1].trim()));
                }
            }
            // The count includes the seeded defaults and any unknown keys from the file.
            LOGGER.info("Loaded [{}] options", optionMap.size());
            LOGGER.info("Loaded options : {}", optionMap.toString());
        } catch (IOException | NumberFormatException e) {
            LOGGER.error("Couldn't read file", e);
            LOGGER.error("Multiplyxp mods cannot read config. run on default option with multiplying exp by 2");
        }
    }

    public int getMultiplyingFactor() {
        return optionMap.getOrDefault("MultiplyFactor", 2);
    }

    public int getAdditionalConstant() {
        return optionMap.getOrDefault("AdditionalConstant", 0);
    }

}
