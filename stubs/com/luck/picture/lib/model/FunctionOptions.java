// Stand-in for PictureSelector 1.x (com.luck.picture.lib): not the library's code; only the members this app calls.
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * How pictures are picked: how many at most, whether they are compressed, and what is already
 * chosen. Crop mode, grade and compress flag are kept but change nothing in this stand-in.
 */
public class FunctionOptions {

    int maxSelectNum = 9;
    boolean compress;
    boolean enableCrop;
    int cropMode;
    int grade;
    int compressFlag;
    List<LocalMedia> selectMedia = new ArrayList<>();

    public static class Builder {
        private final FunctionOptions options = new FunctionOptions();

        public Builder setMaxSelectNum(int maxSelectNum) {
            options.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setCompress(boolean compress) {
            options.compress = compress;
            return this;
        }

        public Builder setEnableCrop(boolean enableCrop) {
            options.enableCrop = enableCrop;
            return this;
        }

        public Builder setCropMode(int cropMode) {
            options.cropMode = cropMode;
            return this;
        }

        public Builder setGrade(int grade) {
            options.grade = grade;
            return this;
        }

        public Builder setCompressFlag(int compressFlag) {
            options.compressFlag = compressFlag;
            return this;
        }

        public Builder setSelectMedia(List<LocalMedia> selectMedia) {
            options.selectMedia = selectMedia == null ? new ArrayList<LocalMedia>() : selectMedia;
            return this;
        }

        public FunctionOptions create() {
            return options;
        }
    }
}
