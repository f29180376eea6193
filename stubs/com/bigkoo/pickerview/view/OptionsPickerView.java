// Replacement for Android-PickerView (not served): a picker of up to 3 linked option levels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Level 2 shows the list for the item picked on level 1, and level 3 the list for the items
 * picked on levels 1 and 2. A level without data is hidden and reports index 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = addWheel();
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> onWheelChanged(level));
            if (i == 0 && options.label != null) {
                addLabel(options.label);
            }
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(false, options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setPicker(false, options1Items, options2Items, options3Items);
    }

    /**
     * Sets the data of all levels. With keepSelection the wheels stay where they are (as far as the
     * new lists reach), so data loaded while the picker is open does not move it; otherwise they go
     * to the builder's setSelectOptions.
     */
    public void setPicker(boolean keepSelection, List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        int[] selected = keepSelection
                ? new int[]{wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue()}
                : new int[]{options.option1, options.option2, options.option3};
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        for (int level = 0; level < wheels.length; level++) {
            fill(level, selected[level]);
        }
    }

    private void fill(int level, int selected) {
        List<?> items = itemsOf(level);
        wheels[level].setVisibility(items == null ? View.GONE : View.VISIBLE);
        setItems(wheels[level], items == null ? Collections.emptyList() : items, selected);
    }

    private List<?> itemsOf(int level) {
        if (level == 0) {
            return options1Items;
        }
        int index1 = wheels[0].getValue();
        if (level == 1) {
            return options2Items == null ? null : itemAt(options2Items, index1);
        }
        return options3Items == null ? null : itemAt(itemAt(options3Items, index1), wheels[1].getValue());
    }

    private static <E> List<E> itemAt(List<List<E>> lists, int index) {
        List<E> list = index < lists.size() ? lists.get(index) : null;
        return list == null ? Collections.<E>emptyList() : list;
    }

    private void onWheelChanged(int level) {
        for (int next = level + 1; next < wheels.length; next++) {
            fill(next, 0);
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(selected(0), selected(1), selected(2), level);
        }
    }

    private int selected(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), v);
        }
    }
}
