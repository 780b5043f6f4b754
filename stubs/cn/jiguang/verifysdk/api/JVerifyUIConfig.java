// Stand-in for JiGuang verification's JVerifyUIConfig (cn.jiguang.verifysdk.api): the look of the one-key login page, built with its Builder.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {

    /**
     * A view the app adds to the page, whether a click on it closes the page, and its callback.
     */
    static final class CustomView {
        final View view;
        final boolean finishOnClick;
        final JVerifyUIClickCallback callback;
        final boolean inNavBar;

        CustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback, boolean inNavBar) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.callback = callback;
            this.inNavBar = inNavBar;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;
    private final Toast hintToast;

    private JVerifyUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        hintToast = builder.hintToast;
    }

    /**
     * A page setting by the Builder method's name without "set" (for example "NavText"), or null.
     */
    Object get(String name) {
        return settings.get(name);
    }

    List<CustomView> getCustomViews() {
        return customViews;
    }

    Toast getHintToast() {
        return hintToast;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();
        private Toast hintToast;

        /**
         * Only records the value by name for get(); nothing in this stub draws a page from it,
         * unlike JiGuang's config, which styles the login page its SDK shows.
         */
        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return put("AuthBGImgPath", path);
        }

        public Builder setNavColor(int color) {
            return put("NavColor", color);
        }

        public Builder setNavText(String text) {
            return put("NavText", text);
        }

        public Builder setNavTextColor(int color) {
            return put("NavTextColor", color);
        }

        public Builder setNavReturnImgPath(String path) {
            return put("NavReturnImgPath", path);
        }

        public Builder setNavReturnBtnHeight(int height) {
            return put("NavReturnBtnHeight", height);
        }

        public Builder setNavReturnBtnWidth(int width) {
            return put("NavReturnBtnWidth", width);
        }

        public Builder setNavTransparent(boolean transparent) {
            return put("NavTransparent", transparent);
        }

        public Builder setLogoWidth(int width) {
            return put("LogoWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return put("LogoHeight", height);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("LogoHidden", hidden);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return put("LogoOffsetY", offsetY);
        }

        public Builder setLogoImgPath(String path) {
            return put("LogoImgPath", path);
        }

        public Builder setNumberColor(int color) {
            return put("NumberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("NumberSize", size);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("NumFieldOffsetY", offsetY);
        }

        public Builder setLogBtnText(String text) {
            return put("LogBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("LogBtnTextColor", color);
        }

        public Builder setLogBtnImgPath(String path) {
            return put("LogBtnImgPath", path);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("LogBtnOffsetY", offsetY);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("AppPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("AppPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("AppPrivacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setPrivacyState(boolean checked) {
            return put("PrivacyState", checked);
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return put("PrivacyCheckboxSize", size);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("PrivacyOffsetY", offsetY);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("UncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return put("CheckedImgPath", path);
        }

        public Builder setSloganTextColor(int color) {
            return put("SloganTextColor", color);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return put("SloganOffsetY", offsetY);
        }

        /**
         * Shows the page as a dialog of the given size and offset instead of full screen.
         */
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("DialogTheme", new Object[]{width, height, offsetX, offsetY, isBottom});
        }

        /**
         * Whether a toast is shown when login is tapped before the privacy box is checked.
         */
        public Builder enableHintToast(boolean enable, Toast toast) {
            put("HintToast", enable);
            hintToast = enable ? toast : null;
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            if (view != null) {
                customViews.add(new CustomView(view, finishOnClick, callback, false));
            }
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            if (view != null) {
                customViews.add(new CustomView(view, false, callback, true));
            }
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
