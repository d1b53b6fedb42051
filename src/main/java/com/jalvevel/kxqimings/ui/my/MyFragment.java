/*
 * Builds the account tab: onCreateView inflates the layout and wires each row to an activity or
 * action, and onStart runs SET_UserInfo to switch between the logged-in and logged-out widgets
 * based on the "UserInfo" preference store. The orders, collection and naming-log rows each fetch
 * JSON on a new thread and parse it into a DTO. Each stores the resulting list in a static field
 * of MainActivity and then starts the activity that shows it, so those activities depend on data
 * this class placed there first. The share row opens a bottom dialog that sends one link, title
 * and description to WeChat or QQ through the share helpers.
 */
package com.jalvevel.kxqimings.ui.my;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.jalvevel.kxqimings.CollectActivity;
import com.jalvevel.kxqimings.ContactActivity;
import com.jalvevel.kxqimings.FeedbackActivity;
import com.jalvevel.kxqimings.LoginActivity;
import com.jalvevel.kxqimings.LogoutActivity;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.OrdersActivity;
import com.jalvevel.kxqimings.PolicyActivity;
import com.jalvevel.kxqimings.QiMingLogActivity;
import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgCollectDto;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.bean.MsgQiMingLogDto;
import com.jalvevel.kxqimings.databinding.FragmentMyBinding;
import com.jalvevel.kxqimings.utils.AppContents;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.QQShareUtil;
import com.jalvevel.kxqimings.utils.UserUtils;
import com.jalvevel.kxqimings.utils.WeChatShareUtil;

public class MyFragment extends Fragment {

    /**
     * Log tag used by the worker threads; it is empty, so their entries are logged under an empty
     * tag.
     */
    private static String TAG = "";

    private MyViewModel myViewModel;
    private FragmentMyBinding binding;
    /**
     * QQ share helper set in onCreateView; the QQ and Qzone buttons of the share dialog call it,
     * so the dialog relies on the view having been created.
     */
    private QQShareUtil mQQShareUtil;

    /**
     * Views taken from the binding in onCreateView and toggled by SET_UserInfo; onDestroyView
     * clears binding but not these fields.
     */
    TextView lvLogin;
    TextView lvNickname,lvOut;
    TextView lvLogout;
    View linearLayout0;
    SimpleDraweeView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        myViewModel =
                new ViewModelProvider(this).get(MyViewModel.class);

        binding = FragmentMyBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The WeChat helper goes into a static field of WeChatShareUtil, which both WeChat buttons
        // of the share dialog read, so it has to be set here before any share tap.
        WeChatShareUtil.weChatShareUtil = WeChatShareUtil.getInstance(getContext());
        mQQShareUtil = QQShareUtil.getInstance(getActivity());

        lvLogin = binding.lvLogin;
        lvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        linearLayout0 = binding.linearLayout0;
        imageView = binding.lvHead;
        lvNickname = binding.lvNickname;
        lvOut = binding.lvOut;
        // Logging out clears the stored user through UserUtils and then reruns SET_UserInfo at
        // once, so the page switches to the logged-out layout without waiting for the next
        // onStart.
        lvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.Logout();
                SET_UserInfo();
            }
        });

        // Orders and collections need an account: when CheckLoginStatus fails, the tap opens the
        // login screen and no request is sent.
        binding.lvOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( UserUtils.CheckLoginStatus() ) {
                    GetOrdersList();
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        binding.lvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( UserUtils.CheckLoginStatus() ) {
                    GetCollectList();
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // The naming log is keyed by device id rather than user id, so this row has no login
        // check.
        binding.lvQiminglog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetQiMingLog();
            }
        });

        // The user-agreement and privacy rows open the same PolicyActivity; the only difference
        // between them is the title passed in the "policytype" extra.
        binding.lvUserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PolicyActivity.class);
                intent.putExtra("policytype","用户协议");
                startActivity(intent);
            }
        });

        binding.lvPolicyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PolicyActivity.class);
                intent.putExtra("policytype","隐私政策");
                startActivity(intent);
            }
        });

        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), ContactActivity.class));
            }
        });

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.lvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });

        View llShare = binding.llShare;
        // The whole share block is hidden when AppContents.Platform contains the lowercase marker
        // checked here; the match is case sensitive, so other spellings keep the block visible.
        if( AppContents.Platform.contains("huawei")) {
            llShare.setVisibility(View.GONE);
        }

        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowShareDialog();
            }
        });

        // The account row opens a small popup under itself whose single item starts
        // LogoutActivity, whereas lvOut above only clears the local login.
        lvLogout = binding.lvLogout;
        lvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });

        // The label is the fixed prefix followed by versionName from this app's own PackageInfo.
        binding.lvVer.setText("当前版本：v" + getVersionName(getContext()));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing in onStart, not only once in onCreateView, picks up any change to the
        // "UserInfo" preferences made while another activity covered this one.
        SET_UserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the view tree can be freed once the view is gone.
        binding = null;
    }

    /**
     * The layout depends only on the stored userId: any userId other than the empty string counts
     * as logged in, whatever nickname or headPic hold.
     */
    private void SET_UserInfo() {
        String userId = SPUtils.getInstance("UserInfo").getString("userId");
        String nickname = SPUtils.getInstance("UserInfo").getString("nickname");
        String headPic = SPUtils.getInstance("UserInfo").getString("headPic");

        if( !"".equals(userId)) {
            // 已经登录
            lvNickname.setText(nickname);
            lvNickname.setVisibility(View.VISIBLE);
            lvLogin.setVisibility(View.GONE);

            lvOut.setVisibility(View.VISIBLE);

            linearLayout0.setVisibility(View.VISIBLE);

            lvLogout.setVisibility(View.VISIBLE);

            // 设置头像
            if(!headPic.isEmpty()) {
                // A non-empty headPic is passed to the Fresco view as a URI unchanged, so the
                // stored value has to be a complete URI that Fresco can load.
                imageView.setImageURI(Uri.parse(headPic));
            } else {
                int resId=R.drawable.icon_head;
                Uri uri=Uri.parse("res://com.jalvevel.kxqimings/" + resId);
                imageView.setImageURI(uri);
            }

        } else {
            // 未登录
            lvNickname.setVisibility(View.GONE);
            lvLogin.setVisibility(View.VISIBLE);

            lvOut.setVisibility(View.GONE);

            linearLayout0.setVisibility(View.GONE);

            lvLogout.setVisibility(View.GONE);

            int resId=R.drawable.icon_head;
            Uri uri=Uri.parse("res://com.jalvevel.kxqimings/" + resId);
            imageView.setImageURI(uri);
        }
    }

    /**
     * Shows a blocking progress dialog, then loads the current user's orders on a new thread. A
     * missing userId falls back to the text "null", so the request is still sent. On code 0, the
     * list is stored in MainActivity.msgOrdersList before OrdersActivity starts. Any other code
     * shows a toast, and an exception from the network, parsing or starting the activity is only
     * logged. Each path ends by cancelling the dialog.
     */
    public void GetOrdersList() {
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //1. 获取用户信息
                    String userId = SPUtils.getInstance("UserInfo").getString("userId","null");

                    //2. 读取服务器端数据
                    String url = "api/acsffsmOrders/getlist?uid=" + userId;

                    // The URL is a relative path that is handed to OkHttpUtils.httpGet unchanged,
                    // and the call blocks this worker thread until the response text arrives.
                    String resData = OkHttpUtils.getInstance().httpGet(url);
                    MsgOrdersListDto msgOrdersListDto = JSONObject.parseObject(resData, MsgOrdersListDto.class);
                    if( msgOrdersListDto.getCode() == 0 ) {
                        //获取数据成功
                        MainActivity.msgOrdersList = msgOrdersListDto.getData();
                        startActivity(new Intent(getContext(), OrdersActivity.class));
                    }else {
                        // A Toast needs a Looper on the calling thread, and this worker thread has
                        // none until prepare(). Quit once the toast is queued, loop() returns.
                        Looper.prepare();
                        Toast.makeText(getContext(), "读取数据失败", Toast.LENGTH_SHORT).show();
                        progressDialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                    progressDialog.cancel();
                } catch (Exception e) {
                    Log.d(TAG, "服务连接失败，请查看网络........");
                    progressDialog.cancel();
                }
            }
        }).start();
    }

    /**
     * Same flow as GetOrdersList but keyed by DeviceUtils.getUniqueDeviceId(), so it needs no
     * login and asks for this device's naming history; on code 0 the list goes into
     * MainActivity.msgQiMingLogList for QiMingLogActivity.
     */
    private void GetQiMingLog() {
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //1. 获取设备标识
                    String deviceId = DeviceUtils.getUniqueDeviceId();

                    //2. 读取服务器端数据
                    String url = "api/acsffsmqiming/getlog?deviceId=" + deviceId;

                    String resData = OkHttpUtils.getInstance().httpGet(url);
                    MsgQiMingLogDto msgQiMingLogDto = JSONObject.parseObject(resData, MsgQiMingLogDto.class);
                    if( msgQiMingLogDto.getCode() == 0 ) {
                        //获取数据成功
                        MainActivity.msgQiMingLogList = msgQiMingLogDto.getData();
                        startActivity(new Intent(getContext(), QiMingLogActivity.class));
                    }else {
                        Looper.prepare();
                        Toast.makeText(getContext(), "读取数据失败", Toast.LENGTH_SHORT).show();
                        progressDialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                    progressDialog.cancel();
                } catch (Exception e) {
                    Log.d(TAG, "服务连接失败，请查看网络........");
                    progressDialog.cancel();
                }
            }
        }).start();
    }

    /**
     * 获取用户收藏的方案
     */
    public void GetCollectList() {
        // Loads the user's saved plans with guid set to the userId and hands them to
        // CollectActivity through MainActivity.msgCollectList. Unlike the other two loaders, it
        // shows no toast for a non-zero code.
        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //1. 获取用户信息
                    String userId = SPUtils.getInstance("UserInfo").getString("userId", "null");
                    if( userId == null ) return;

                    // 2. 读取收藏列表
                    String url = "api/acsffsmqiming/collectlist?guid=" + userId;
                    String resData = OkHttpUtils.getInstance().httpGet(url);

                    MsgCollectDto msgCollectDto = JSONObject.parseObject(resData, MsgCollectDto.class);
                    if( msgCollectDto.getCode() == 0 ) {
                        //成功
                        MainActivity.msgCollectList = msgCollectDto.getData();
                        startActivity(new Intent(getContext(), CollectActivity.class));
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null", so Log.e
                    // always receives a non-null message.
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
                // Cancelling after the try block covers success, a non-zero code and a caught
                // exception alike.
                progressDialog.cancel();
            }
        }).start();

    }

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /**
     * Looks up this app's own PackageInfo by its package name. GET_CONFIGURATIONS also requests
     * configuration data, although the callers here read only versionName and versionCode. On
     * failure, the stack trace is printed and null is returned.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Shows a popup 400 px wide and as tall as its content, anchored below the tapped view and
     * offset 220 px to the left and 10 px down.
     */
    private void showPopupWindow(View parent) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popwindow, null);
        TextView tv_logout = popupView.findViewById(R.id.tv_logout);
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), LogoutActivity.class));
            }
        });

        // The final true makes the popup focusable, which lets a tap outside it or the back key
        // close it.
        PopupWindow popupWindow = new PopupWindow(popupView,400,ViewGroup.LayoutParams.WRAP_CONTENT,true);


        // 点击窗口外，事件、
        popupWindow.setTouchable(true);
        // The interceptor only logs; returning false passes every touch on to the popup's normal
        // handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.i("PopupTouch", "onTouch : ");
                return false;
            }
        });
        //设置弹出来的view离 x和y的位置
        popupWindow.showAsDropDown(parent,-220,10);

    }

    /**
     * Builds a bottom sheet from activity_share with four targets (WeChat chat, WeChat Moments, QQ
     * friend and Qzone), each sharing the same link, title and description with a thumbnail
     * decoded from a drawable. The window is pinned to the bottom, stretched to the screen width
     * and given the layout's natural height before show().
     */
    private void ShowShareDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.BottomDialog);
        LinearLayout root = (LinearLayout)
                LayoutInflater.from(getContext()).inflate(R.layout.activity_share, null);

        //初始化视图
        root.findViewById(R.id.lv_weChat).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The thumbnail is decoded on the main thread; only the WeChat call runs on the
                // new thread, and when WeChat is unsupported that thread prepares its own Looper
                // for the toast, as GetOrdersList does.
                Bitmap thumbnail=BitmapFactory.decodeResource(getResources(),R.drawable.baguan);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (WeChatShareUtil.weChatShareUtil.isSupportWX()) {
                            // 分享到微信好友
                            WeChatShareUtil.weChatShareUtil.shareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.jalvevel.kxqimings", "开心起名取名",
                                    thumbnail, "开心起名是一款专业起名取名解名软件，助您轻松取好名",
                                    SendMessageToWX.Req.WXSceneSession);
                        }else{
                            Looper.prepare();
                            Toast.makeText(getContext(), "手机上微信版本不支持分享到微信好友", Toast.LENGTH_SHORT).show();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    }
                }).start();
            }
        });

        root.findViewById(R.id.lv_weChatMoment).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // This button shares on the main thread, so its toast needs no Looper;
                // WXSceneTimeline sends to Moments, where the chat button uses WXSceneSession.
                if (WeChatShareUtil.weChatShareUtil.isSupportWX()) {
                    Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.logo_216);
                    // 分享到朋友圈
                    WeChatShareUtil.weChatShareUtil.shareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.jalvevel.kxqimings", "开心起名取名",
                            thumbnail, "开心起名是一款专业起名取名解名软件，助您轻松取好名",
                            SendMessageToWX.Req.WXSceneTimeline);
                }else{
                    Toast.makeText(getContext(), "手机上微信版本不支持分享到朋友圈", Toast.LENGTH_SHORT).show();
                }
            }
        });

        root.findViewById(R.id.lv_qq).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                // The result arrives through the IUiListener: completion and error each show a
                // toast, while cancel and warning do nothing.
                mQQShareUtil.ShareToQQ("https://a.app.qq.com/o/simple.jsp?pkgname=com.jalvevel.kxqimings", "开心起名取名",
                        thumbnail, "开心起名是一款专业起名取名解名软件，助您轻松取好名",
                        new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                Toast.makeText(getContext(), "分享QQ好友成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(UiError uiError) {
                                Toast.makeText(getContext(), "分享QQ好友失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onWarning(int i) {

                            }
                        });
            }
        });

        root.findViewById(R.id.lv_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap thumbnail = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                // Same as the QQ button, but through ShareToQZone and with its own toast texts.
                mQQShareUtil.ShareToQZone("https://a.app.qq.com/o/simple.jsp?pkgname=com.jalvevel.kxqimings", "开心起名取名",
                        thumbnail, "开心起名是一款专业起名取名解名软件，助您轻松取好名",
                        new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                Toast.makeText(getContext(), "分享QQ空间成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(UiError uiError) {
                                Toast.makeText(getContext(), "分享QQ空间失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onWarning(int i) {

                            }
                        });
            }
        });

        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity combined with x and y of 0 places the sheet flush against the bottom edge
        // of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        // measure(0, 0) passes UNSPECIFIED specs, since 0 encodes UNSPECIFIED with size 0, so the
        // measured height is the layout's natural height and is not capped by the screen.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();

        lp.alpha = 9f; // 透明度

        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
