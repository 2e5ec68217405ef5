package wechat;

/** The answer of a WeChat sign-in. */
public interface WeChatLoginCallback {
    void onSuccess(String code, String openId, String nickname, String headImage, String gender);

    void onFailure();
}
