// Stand-in for the QQ open SDK (com.tencent.tauth.IUiListener), which no registry serves.
package com.tencent.tauth;

/**
 * Answers of the stand-in's login, profile and share calls: a JSON object on success, a UiError on
 * failure, or a cancel.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();

    void onWarning(int code);
}
