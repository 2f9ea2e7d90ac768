// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): collects the picker's texts and
// colours, then builds the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String submitText = "Confirm", cancelText = "Cancel", titleText = "";
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = 0xFF000000;
    public int titleSize = 18, contentSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        titleColor = color;
        return this;
    }

    /** = setTitleSize(int sp) */
    public OptionsPickerBuilder h(int sp) {
        titleSize = sp;
        return this;
    }

    /** = setContentTextSize(int sp): the size of the option texts. */
    public OptionsPickerBuilder d(int sp) {
        contentSize = sp;
        return this;
    }

    /**
     * Unlike the library, whose built picker lays out its views at once, this stub keeps only the
     * builder and reads its fields when show() lays out the panel.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
