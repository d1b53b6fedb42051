/*
 * Exposes a fixed placeholder string as read-only LiveData, set once in the constructor.
 */
package com.jalvevel.kxqimings.ui.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyViewModel extends ViewModel {

    private MutableLiveData<String> mText = new MutableLiveData<>();

    public MyViewModel() {
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
