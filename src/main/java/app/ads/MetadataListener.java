/*
 * Callback with two behaviours chosen by constructor: mode 0 converts a named ad metadata payload
 * into a Bundle for an OpinionRepository, and mode 1 calls L() on a g10's g field while that g10
 * is still reachable.
 */
package app.ads;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetadataListener implements  y5_2 {
	public Object target;
	public int mode;

	public MetadataListener(OpinionRepository repository) {
		this.mode = 0;
		this.target = repository;
	}

	/**
	 * The g10 is held weakly, so this listener does not keep it alive; once it is collected,
	 * callbacks do nothing.
	 */
	public MetadataListener(g10 owner) {
		this.mode = 1;
		target = new WeakReference<g10>(owner);
	}

	public MetadataListener(g10 owner, int i) {
		this(owner);
	}

	@Override
	public final void a(Object o, Map map) {
    switch (mode) {
      case 0:
        boolean hasTarget = (OpinionRepository)target != null;
        if (!hasTarget) {
          return;
        }
        // A missing name is logged, but the update still goes ahead.
        String s = (String)map.get("name");
        if (s == null) {
          androidx.activity.p_2.J("Ad metadata with no name parameter.");
          s = "";
        }
        Object obj = null;
        if (map.containsKey("info")) {
          try {
            obj = o6.f0_2.l(new JSONObject((String)map.get("info")));
          } catch (final JSONException e) {
            androidx.activity.p_2.A("Failed to convert ad metadata to JSON.", e);
          }
        }
        // obj stays null when info is absent or its JSON is invalid; either case is logged and the
        // repository is not updated.
        if (obj == null) {
          androidx.activity.p_2.I("Failed to convert ad metadata to Bundle.");
        } else {
          ((OpinionRepository)target).a((Bundle)obj, s);
        }
        return;

      default:
        g10 owner = ((WeakReference<g10>)target).get();
        if (owner != null) {
          owner.g.L();
        }
      }
	}
}
