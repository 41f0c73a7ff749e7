/*
 * Wraps the Alibc trade SDK for shopping-task ads: asynchronous init, login and logout, fetching
 * an interactive task, opening its product page, and later checking whether the task was
 * completed. One lazily created instance holds mTaskId. getInteractiveTask sets it from the task
 * response, and queryInteractiveTask sends it and then clears it, so a query only makes sense
 * after a fetch. Results reach callers only through the small listener interfaces, never through
 * return values. Both task methods first check login; when logged out they only start the login
 * flow, and a successful login itself triggers a fresh fetch.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcExtendTrade;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcRequestCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.utils.KxLogger;

public class AlibcManager {

    /**
     * Task id from the latest getInteractiveTask response. It is null until then and reset to the
     * empty string after each successful query response.
     */
    private String mTaskId;
    private static AlibcManager mInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AlibcManager getInstance(){
        if(mInstance == null){
            mInstance = new AlibcManager();
        }
        return mInstance;
    }

    /**
     *  百川初始化(异步)
     * @param application
     */
    public void initAlibc(Application application){
        // Initialization is asynchronous, so its outcome is only known in these callbacks, where
        // it is logged or toasted.
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                KxLogger.log("AlibcTradeSDK onSuccess");
            }

            @Override
            public void onFailure(int code, String msg) {
                KxLogger.log("AlibcTradeSDK onFailure==  " + msg);
                // The toast shows only the numeric failure code; the message text goes to the log.
                Toast.makeText(application, code + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     *  登录
     */
    public void alibcLogin(final Activity activity){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin( new AlibcLoginCallback(){
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                //登录成功回调
                KxLogger.log("AlibcTradeSDK login onSuccess");
                // A successful login at once fetches a task with an empty task id and a listener
                // that only logs. The listener of whichever call triggered the login is not
                // reached.
                getInteractiveTask(activity, "", new onAdAcceptedListener() {
                    @Override
                    public void onUnAccepted() {
                        KxLogger.log("AlibcTradeSDK  没有广告投放");
                    }
                });
            }

            @Override
            public void onFailure(int i, String msg) {
                //登录失败回调
                KxLogger.log("AlibcTradeSDK login onFailure== "+msg+"code= "+ i);
            }
        });
    }

    /**
     * 百川登出
     */
    public void alibcLogout(){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback(){
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // 登出成功回调
                KxLogger.log("AlibcTradeSDK logout onSuccess");
            }
            @Override
            public void onFailure(int code, String msg) {
                //登出失败回调
                KxLogger.log("AlibcTradeSDK logout onFailure=="+ msg);
            }
        });
    }

    /**
     * 百川购物
     * @param activity
     * @param taskId
     * @param listener
     */
    public void getInteractiveTask(final Activity activity, String taskId, final onAdAcceptedListener listener){
        KxLogger.log("adb开始执行百川操作");
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        boolean isLogin = alibcLogin.isLogin();
        // When logged out, this only starts the login. No task request is made here and listener
        // is not called on this path.
        if(!isLogin){
            alibcLogin(activity);
        } else {
            // Request parameters are the fixed pid string, the caller's task id and an empty
            // extend_props map. Every value must be Serializable, which String and HashMap are.
            Map<String, Serializable> params = new HashMap<>();
            params.put("pid", "mm_000000000_0000000000_000000000000");
            params.put("task_id", taskId);
            params.put("extend_props", new HashMap<String, String>());
            //第一个参数为request参数集合；第二个参数为AlibcRequestCallback回调接口
            AlibcExtendTrade.getInteractiveTask(params, new AlibcRequestCallback() {
                @Override
                public void onSuccess(List<JSONObject> jsonObjects) {
                    // Only the first element of the response list is read, so the list must hold
                    // at least one entry. A null first entry is ignored without any callback.
                    if(jsonObjects.get(0) != null){
                        String url = jsonObjects.get(0).getString("action");
                        String status = jsonObjects.get(0).getString("status");
                        // The id is saved before the status check, so even an UNACCEPTED task
                        // overwrites mTaskId for the next queryInteractiveTask.
                        mTaskId = jsonObjects.get(0).getString("taskId");
                        KxLogger.log("AlibcTradeSDK url " + jsonObjects.get(0).toString());
                        // ACCEPTED opens the action URL as a product page and UNACCEPTED notifies
                        // the listener. Any other status does nothing beyond the log line.
                        if("ACCEPTED".equals(status)){
                            // 信息流购物调用商品详情页
                            openUrl(activity, url);
                        }else if ("UNACCEPTED".equals(status)){
                            //未投放
                            if(listener != null){
                                listener.onUnAccepted();
                            }
                        }
                    }
                }

                // A failed request is logged only; the listener is not told.
                @Override
                public void onFail(String code, String msg) {
                    // 请求失败
                    AlibcLogger.e("AlibcTradeSDK", "code=" + code + ", msg=" + msg);
                }
            });
        }
    }

    /**
     * Checks whether the task saved by the last fetch now has status COMPLETE. The boolean result
     * is always false. The real answer arrives later through listener, or not at all when the user
     * is logged out and only login is started.
     */
    public boolean queryInteractiveTask(final Activity activity, final  onCompleteListener listener){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        boolean isLogin = alibcLogin.isLogin();
        if(!isLogin){
            alibcLogin(activity);
        } else {
            Map<String, Serializable> params = new HashMap<String, Serializable>();
            params.put("pid", "mm_000000000_0000000000_000000000000");
            // mTaskId is still null when no fetch has succeeded yet, and the empty string after an
            // earlier query response.
            params.put("task_id", mTaskId);
            params.put("extend_props", new HashMap<String, String>());
            //第一个参数为request参数集合；第二个参数为AlibcRequestCallback回调接口
            AlibcExtendTrade.getInteractiveTask(params, new AlibcRequestCallback() {
                @Override
                public void onSuccess(List<JSONObject> jsonObjects) {
                    if(jsonObjects.get(0) != null){
                        KxLogger.log("AlibcTradeSDK "+jsonObjects.get(0).toString());
                        String status = jsonObjects.get(0).getString("status");
                        // Clearing happens for every status, so each fetch supports one query; a
                        // second query sends an empty id.
                        mTaskId = "";
                        if(null != listener){
                            // Any status other than COMPLETE, including a missing one, counts as
                            // failure.
                            if("COMPLETE".equals(status)){
                                listener.onSuccess();
                            }else {
                                listener.onFailure();
                            }
                        }
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    // 请求失败
                    AlibcLogger.e("AlibcTradeSDK", "code=" + code + ", msg=" + msg);
                    // Unlike in the fetch, a failed query does reach the listener as onFailure,
                    // and mTaskId is kept.
                    if(null != listener){
                        listener.onFailure();
                    }
                }
            });
        }
        return false;
    }


    // 信息流购物调用商品详情页
    public void openUrl(final Activity activity, final String url){
        KxLogger.log("AlibcTradeSDK url "+ url);
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Uses the Auto open type with a native client type, falling back to an H5 page when the
        // native app can't be opened. Back URL and taoke fields stay empty apart from the pid.
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("mm_000000000_0000000000_000000000000");
        Map<String, String> exParams = new HashMap<String, String>();
        AlibcTrade.openByUrl(activity, "", url, null,new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                KxLogger.log(" AlibcTradeSDK onTradeSuccess ");
            }

            @Override
            public void onFailure(int code, String msg) {
                KxLogger.log("AlibcTradeSDK onFailure " + msg);
                KxLogger.log("code=" + code + ", msg=" + msg);
                // Only code -1 shows the message to the user as a toast; every other failure is
                // only logged.
                if(code == -1){
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * Outcome of queryInteractiveTask: onSuccess for a COMPLETE status, onFailure for any other
     * status or for a failed request.
     */
    public interface onCompleteListener{
        void onSuccess();
        void onFailure();
    }

    /**
     * Called by getInteractiveTask only when the task status is UNACCEPTED.
     */
    public interface onAdAcceptedListener{
        //任务未投放
        void onUnAccepted();
    }


}
