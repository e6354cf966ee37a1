// Stand-in for the Baidu face sample's quality.QualityConfigManager: picks the thresholds of quality level 0 (normal), 1 (loose) or 2 (strict).
package quality;

import android.content.Context;

public class QualityConfigManager {
    private static final QualityConfigManager INSTANCE = new QualityConfigManager();
    private static final QualityConfig[] LEVELS = {
            new QualityConfig(0.7f, 40f, 220f, 0.5f, 20),
            new QualityConfig(0.8f, 30f, 240f, 0.6f, 25),
            new QualityConfig(0.5f, 50f, 200f, 0.4f, 15)};
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Context context, int level) {
        config = level >= 0 && level < LEVELS.length ? LEVELS[level] : null;
    }

    public QualityConfig getConfig() {
        return config;
    }
}
