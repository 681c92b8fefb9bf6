/*
 * Tests the mod's config loading and XP scaling. Each test except the first points a Config at its
 * own temporary file. The first writes the relative config path the mod reads, then builds the mod
 * and posts an XP change on the shared game bus.
 */
package com.elsalor.multipliedxp;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Surefire runs these in target/test-run, where the mod reads its relative config path.
public class MultipliedxpTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The file path is set before load() so that load reads or creates that file.
     */
    private Config load(Path file) {
        Config config = new Config("config");
        config.filePath = file;
        config.load();
        return config;
    }

    @Test
    public void loadedModMultipliesXpOnTheGameBus() throws Exception {
        Path file = Path.of("config/multipliedxp/config.ini");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "MultiplyFactor=3\nAdditionalConstant=1\n");
        new Multipliedxp(BusBuilder.builder().build(), new ModContainer());

        // 5 * 3 + 1 = 16: the amount is multiplied first, then the constant is added.
        assertEquals(16, NeoForge.EVENT_BUS.post(new PlayerXpEvent.XpChange(5)).getAmount());
    }

    @Test
    public void firstStartWritesDefaults() throws Exception {
        Config config = load(folder.getRoot().toPath().resolve("new/config.ini"));

        // The missing file and its "new" parent are created and filled with defaults.
        assertEquals("MultiplyFactor=2\nAdditionalConstant=0\n", Files.readString(config.filePath));
        assertEquals(2, config.getMultiplyingFactor());
        assertEquals(0, config.getAdditionalConstant());
    }

    @Test
    public void readingSkipsTrimsAndLetsLaterLinesWin() throws Exception {
        Path file = folder.newFile().toPath();
        Files.writeString(file, "\nAdditionalConstant=7=7\nAdditionalConstant=\n MultiplyFactor = 4 \nMultiplyFactor=5\n");
        Config config = load(file);

        // Spaces around key and value are trimmed, and the later line's 5 replaces 4.
        assertEquals(5, config.getMultiplyingFactor());
        // Neither constant line gives a value, so the default 0 stays.
        assertEquals(0, config.getAdditionalConstant());
    }

    @Test
    public void unreadableFileKeepsDefaults() throws Exception {
        // A directory can't be read as a file, so both defaults are kept.
        Config config = load(folder.newFolder().toPath());

        assertEquals(2, config.getMultiplyingFactor());
        assertEquals(0, config.getAdditionalConstant());

        Path file = Files.writeString(folder.newFile().toPath(), "MultiplyFactor=1.5\n");
        // A non-integer factor leaves the default 2.
        assertEquals(2, load(file).getMultiplyingFactor());
    }
}
