// Stand-in for ImagePicker's SelectionManager (com.lcw.library.imagepicker.manager), not served:
// the picker's current selection; ImagePicker.start() resets it to the paths it is given.
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;
import java.util.List;

public class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    private final ArrayList<String> mSelectImagePaths = new ArrayList<>();
    private int mMaxCount = 1;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public ArrayList<String> getSelectPaths() {
        return mSelectImagePaths;
    }

    public void addImagePathsToSelectList(List<String> imagePaths) {
        if (imagePaths == null) {
            return;
        }
        for (String path : imagePaths) {
            if (path != null && !path.isEmpty() && !mSelectImagePaths.contains(path)
                    && mSelectImagePaths.size() < mMaxCount) {
                mSelectImagePaths.add(path);
            }
        }
    }

    /** Adds the path, or removes it when already chosen; false when the limit is reached. */
    public boolean addImageToSelectList(String imagePath) {
        if (mSelectImagePaths.contains(imagePath)) {
            return mSelectImagePaths.remove(imagePath);
        }
        if (mSelectImagePaths.size() < mMaxCount) {
            return mSelectImagePaths.add(imagePath);
        }
        return false;
    }

    public boolean isImageSelect(String imagePath) {
        return mSelectImagePaths.contains(imagePath);
    }

    public void removeAll() {
        mSelectImagePaths.clear();
    }
}
