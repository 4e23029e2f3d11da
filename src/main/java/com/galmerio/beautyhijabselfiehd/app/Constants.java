/*
 * Holds the app's fixed values in nested interfaces: Drive download addresses, network settings, a
 * date pattern, activity request codes, crop modes, preference keys, photosuit category keys, an
 * intent key and editor mode numbers. Only the two Drive URL methods hold logic. Everything else
 * is a compile-time constant.
 */
package com.galmerio.beautyhijabselfiehd.app;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Constants {

    interface Service {
        String GOOGLE_DRIVE_URL = "https://drive.google.com";
        /**
         * The full source ends with "id=", so a file id appended to it becomes the value of that
         * query parameter.
         */
        String GOOGLE_DRIVE_URL_FULL_SOURCE = GOOGLE_DRIVE_URL + "/uc?export=download&id=";

        /**
         * The Drive host in use: the system property gdrive.base.url when set (a stand-in on this
         * machine, for runs and tests), else GOOGLE_DRIVE_URL.
         */
        static String googleDriveUrl() {
            return System.getProperty("gdrive.base.url", GOOGLE_DRIVE_URL);
        }

        /**
         * GOOGLE_DRIVE_URL_FULL_SOURCE on the Drive host in use.
         */
        static String googleDriveUrlFullSource() {
            // Cuts the default host off the front of the full source (substring from 24, the
            // length of GOOGLE_DRIVE_URL) and puts the host in use before the remaining path. With
            // the property unset, the result equals GOOGLE_DRIVE_URL_FULL_SOURCE.
            return googleDriveUrl() + GOOGLE_DRIVE_URL_FULL_SOURCE.substring(GOOGLE_DRIVE_URL.length());
        }
    }

    interface Api {
        String APP_KEY = "api_key";
        String APP_VALUE = "YOUR_API_KEY";

        String API_BASE_URL = "http://www.api-server.example/api/";
        int CONNECT_TIMEOUT = 15;
        int WRITE_TIMEOUT = 60;
        int READ_TIMEOUT = 60;
        /**
         * 10 * 1024 * 1024 = 10,485,760. The long literal keeps the product in long arithmetic.
         */
        long CACHE_SIZE = 10 * 1024L * 1024L;
    }

    interface Date {
        String FORMAT = "dd/MM/yyyy";
    }

    interface RequestCode {
        /**
         * In decimal these are 11, 12, 21, 22, 30 and 40, and each one is distinct.
         */
        int FILE_CHOOSER_REQUEST_CODE = 0X0B;
        int CAMERA_CHOOSER_REQUEST_CODE = 0X0C;
        int CROP_ACTIVITY_REQUEST_CODE = 0X15;
        int CROPPED_ACTIVITY_IMAGE_CROPPED_REQUEST_CODE = 0X16;
        int DIRECTORY_CHOOSER_REQUEST_CODE = 0X1E;
        int ERASER_ACTIVITY_REQUEST_CODE = 0X28;
    }

    interface Crop{
        String MODE_CROP = "CROP";
        String MODE_CROP_MENU = "CROP_MENU";
    }

    interface Preferences{
        String IS_FIRST_TIME = "is_first_time";
        String IS_PROMOTED = "is_promoted";
    }

    String SUIT = "photosuit_template_business";
    String BACKGROUND = "photosuit_background";
    String MUCHH = "photosuit_sticker_much";
    String BEARD = "photosuit_sticker_beard";
    String MALE_HAIR = "photosuit_sticker_male_hair";
    String GLASSES = "photosuit_sticker_glasses";

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({SUIT, BACKGROUND, MUCHH, GLASSES, BEARD, MALE_HAIR}) @interface Icon {}


    interface IntentKey{
        String BITMAP_ERASED = "bitmap_erased";
    }

    interface Editor{
        int NONE = 0;
        int DRAG = 1;
        int ZOOM = 2;
    }
}
