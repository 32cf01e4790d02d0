// Stand-in for the measurement runtime's flag table: each flag reads its plain default (no flag service exists here).
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class Keys {
    public static final List<LazyFlag> flags = new ArrayList<>();
    public static final LazyFlag uploadUrl = add("upload_url", "");
    public static final LazyFlag maxBatchSize = add("max_batch_size", 0);
    public static final LazyFlag maxBatchCount = add("max_batch_count", 0);
    public static final LazyFlag baseBackoff = add("base_backoff", 0L);
    public static final LazyFlag maxBackoff = add("max_backoff", 0L);
    public static final LazyFlag blockedAppIds = add("blocked_app_ids", "");
    public static final LazyFlag engagementInterval = add("engagement_interval", 0L);
    public static final LazyFlag adIdTtl = add("ad_id_ttl", 0L);
    public static final LazyFlag adIdErrorTtl = add("ad_id_error_ttl", 0L);
    public static final LazyFlag UNIQUE_TIMESTAMPS = add("unique_timestamps", false);
    public static final LazyFlag TRIGGERS_KEY = add("triggers", false);
    public static final LazyFlag BATCHES_KEY = add("batches", false);
    public static final LazyFlag UPLOAD_QUEUE = add("upload_queue", false);
    public static final LazyFlag UPLOAD_QUEUE_CHAINING = add("upload_queue_chaining", false);
    public static final LazyFlag taskSetupKey = add("task_setup", false);
    public static final LazyFlag booleanKey = add("boolean_setting", false);
    public static final LazyFlag stringKey = add("string_setting", "");
    public static final LazyFlag longKey = add("long_setting", 0L);
    public static final LazyFlag intKey = add("int_setting", 0);
    public static final LazyFlag flagKey = add("double_setting", 0.0d);

    private Keys() {
    }

    private static LazyFlag add(String name, Object defaultValue) {
        LazyFlag flag = new LazyFlag(name, defaultValue, null);
        flags.add(flag);
        return flag;
    }
}
