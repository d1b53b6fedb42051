/*
 * Holds one LiveData string, set to fixed text in the constructor and exposed read-only through
 * getText.
 */
package com.jalvevel.kxqimings.ui.qiming;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class QiMingViewModel  extends ViewModel {

    private MutableLiveData<String> mText;

    public  QiMingViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
