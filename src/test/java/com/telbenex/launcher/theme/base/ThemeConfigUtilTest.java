/*
 * Parses a theme's launcher_theme_config.xml, which each test writes under theme/ in a temporary
 * folder. loadThemeConfigs wraps the parsed drawables in a SparseArray under key 2.
 * parseConfigFile returns a map by theme key, where a grouped model becomes either a name map or
 * an ordered list of ThemeResource entries. A root element other than themeConfigs gives null from
 * parseConfigFile and an empty array from loadThemeConfigs, while a missing folder gives null.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeConfigUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The parser reads root/theme/launcher_theme_config.xml; mkdirs is needed because newFolder
     * creates only the root.
     */
    private File themeWith(String config) throws Exception {
        File root = folder.newFolder();
        File file = new File(root, "theme/launcher_theme_config.xml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), config.getBytes(StandardCharsets.UTF_8));
        return root;
    }

    /**
     * Entries come back as raw Object, so this casts to ThemeResource and returns its resolved
     * path.
     */
    private static String path(Object item) {
        return ((ThemeResource) item).buildThemePath();
    }

    @Test
    public void loadsDrawableConfigsUnderKeyTwo() throws Exception {
        File root = themeWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<themeConfigs>\n"
                + "  <model config_name=\"wallpaper\" config_drawable=\"wallpaper.jpg\"/>\n"
                + "  <model config_name=\"folder_padding\" config_value=\"4\"/>\n"
                + "  <model config_name=\"iconmask\" config_drawable=\"mask.png\" config_value=\"9\"/>\n"
                + "</themeConfigs>\n");
        SparseArray configs = ThemeConfigUtil.loadThemeConfigs(root);
        assertEquals(1, configs.size());
        HashMap drawables = (HashMap) configs.get(2);
        assertEquals(3, drawables.size());
        assertEquals(root.getAbsolutePath() + "/theme/wallpaper.jpg", path(drawables.get("wallpaper")));
        // A model with no config_drawable resolves its path from config_value, so folder_padding
        // ends at theme/4.
        assertEquals(root.getAbsolutePath() + "/theme/4", path(drawables.get("folder_padding")));
        // iconmask has both attributes and its path uses the drawable, so config_drawable wins
        // over config_value.
        assertEquals(root.getAbsolutePath() + "/theme/mask.png", path(drawables.get("iconmask")));
    }

    @Test
    public void groupedModelsCollectTheirIcons() throws Exception {
        File root = themeWith("<themeConfigs>\n"
                + "  <model config_name=\"weather\">\n"
                + "    <icon config_name=\"sunny\" config_drawable=\"weather/sunny.png\"/>\n"
                + "    <icon config_name=\"rain\" config_drawable=\"weather/rain.png\"/>\n"
                + "  </model>\n"
                + "  <model config_name=\"iconbg_list\">\n"
                + "    <icon config_name=\"bg\" config_drawable=\"bg/2.png\"/>\n"
                + "    <icon config_name=\"bg\" config_drawable=\"bg/1.png\"/>\n"
                + "  </model>\n"
                + "</themeConfigs>\n");
        HashMap configs = ThemeConfigUtil.parseConfigFile(root.getAbsolutePath());
        HashMap weather = (HashMap) configs.get(ThemeKeys.WEATHER);
        assertEquals(2, weather.size());
        assertEquals(root.getAbsolutePath() + "/theme/weather/rain.png", path(weather.get("rain")));
        // iconbg_list is kept as a list, not a map, so both entries named bg survive in document
        // order: 2.png first, then 1.png.
        List backgrounds = (List) configs.get(ThemeKeys.ICONBG_LIST);
        assertEquals(2, backgrounds.size());
        assertEquals(root.getAbsolutePath() + "/theme/bg/2.png", path(backgrounds.get(0)));
        assertEquals(root.getAbsolutePath() + "/theme/bg/1.png", path(backgrounds.get(1)));
        assertEquals(2, configs.size());
    }

    @Test
    public void otherRootGivesNoEntriesAndMissingFolderNull() throws Exception {
        // Same model, but under a root named config instead of themeConfigs, so no entry is read.
        File root = themeWith("<config><model config_name=\"wallpaper\" config_drawable=\"a.jpg\"/></config>");
        assertNull(ThemeConfigUtil.parseConfigFile(root.getAbsolutePath()));
        assertEquals(0, ThemeConfigUtil.loadThemeConfigs(root).size());
        // A folder without a config file gives null rather than an empty array.
        assertNull(ThemeConfigUtil.loadThemeConfigs(new File(root, "missing")));
    }
}
