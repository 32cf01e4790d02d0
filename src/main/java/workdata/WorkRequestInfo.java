/*
 * Exposes WorkRequest's constructor so a builder can make a request from an id, a spec and tags,
 * adding nothing else.
 */
package workdata;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * The request that app.upload.IncludeIdMap kind 4 (a work request builder) builds: the id, the
 * work spec and the tags it had when build() ran.
 */
public final class WorkRequestInfo extends WorkRequest {
    public WorkRequestInfo(UUID id, WorkSpec spec, Set<String> tags) {
        super(id, spec, tags);
    }
}
