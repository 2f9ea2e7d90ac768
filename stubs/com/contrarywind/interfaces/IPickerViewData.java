// Stand-in for Android-PickerView (com.contrarywind, not served here): an option that names its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
