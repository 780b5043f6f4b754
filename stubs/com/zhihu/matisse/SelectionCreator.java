// Stands in for Matisse's SelectionCreator (com.zhihu.matisse): builds and launches one image pick.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Options of one pick, then {@link #forResult(int)}. The system picker draws itself, so the
 * theme, counter, "original" switch and image engine have nothing to configure there; they are
 * accepted for the callers. Types, the count limit and the filters are applied to the result (see
 * {@link Matisse#obtainPathResult}).
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes == null || mimeTypes.isEmpty()
                ? MimeType.ofImage() : EnumSet.copyOf(mimeTypes);
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter != null) {
            filters.add(filter);
        }
        return this;
    }

    /** Most images kept from one pick (at least 1). */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // Values below 1 become 1 here, while the library throws IllegalArgumentException for
        // them.
        this.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** Opens the system picker; its result reaches the activity's onActivityResult with {@code requestCode}. */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) {
            return;
        }
        Matisse.lastSpec = new Matisse.SelectionSpec(activity.getApplicationContext(),
                mimeTypes, new ArrayList<>(filters), maxSelectable);

        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType t : mimeTypes) {
            types[i++] = t.mimeType;
        }
        Intent get = new Intent(Intent.ACTION_GET_CONTENT);
        get.addCategory(Intent.CATEGORY_OPENABLE);
        get.setType(types.length == 1 ? types[0] : "image/*");
        get.putExtra(Intent.EXTRA_MIME_TYPES, types);
        get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        get.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            activity.startActivityForResult(get, requestCode);
            return;
        } catch (ActivityNotFoundException e) {
            Log.w("Matisse", "no ACTION_GET_CONTENT picker, trying ACTION_PICK");
        }
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        try {
            activity.startActivityForResult(pick, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("Matisse", "no image picker on this device", e);
        }
    }
}
