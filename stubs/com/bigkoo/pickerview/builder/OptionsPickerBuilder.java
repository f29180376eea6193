// Replacement for Android-PickerView (not served): builds the options (up to 3 levels) picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.textColorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.textContentConfirm = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.textContentCancel = text;
        return this;
    }

    public OptionsPickerBuilder setLabelText(String label) {
        options.label = label;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    public OptionsPickerBuilder contentTextSize(int size) {
        return setContentTextSize(size);
    }

    public OptionsPickerBuilder setCenterTextColor(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        options.lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setLineSpacing(float multiplier) {
        return setLineSpacingMultiplier(multiplier);
    }

    public OptionsPickerBuilder lineSpacingMultiplier(float multiplier) {
        return setLineSpacingMultiplier(multiplier);
    }

    /** The initially selected index of each level, in order. */
    public OptionsPickerBuilder setSelectOptions(int... selected) {
        options.option1 = selected.length > 0 ? selected[0] : 0;
        options.option2 = selected.length > 1 ? selected[1] : 0;
        options.option3 = selected.length > 2 ? selected[2] : 0;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** A colour resource for the wheel area. */
    public OptionsPickerBuilder setBackgroundId(int colorRes) {
        options.bgColorWheel = colorRes;
        return this;
    }

    /** A layout shown above the wheels; the listener, if any, gets it once inflated. */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        // In Android-PickerView this custom layout replaces the picker's own layout and must hold
        // the wheels itself; in this stub BasePickerView instead inserts it between the default
        // title bar and its own wheels.
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        options.isDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
