/*
 * View model holding one observable string, set to a fixed text when it is created and exposed
 * read-only through getText.
 */
package com.jalvevel.kxqimings.ui.jieming;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class JieMingViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public JieMingViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
