package app.login;

import ba.b0;

import sa.o_2;
import sa.a_2;
import z8.g_2;
import l1.e_2;

/**
 * Callers repeat these paths as strings when building headers. A changed route needs the matching
 * SignedHeaders call changed too.
 */
public interface AuthApi {
    @o_2("/user/public/loginBySMS")
    g_2<e_2> loginBySms(@a_2 b0 body);

    @o_2("/user/public/loginByWechat")
    g_2<e_2> loginByWechat(@a_2 b0 body);

    @o_2("/user/getUserInfo")
    g_2<e_2> getUserInfo();

    @o_2("/public/getSmsCode")
    g_2<e_2> getSmsCode(@a_2 b0 body);

    @o_2("/user/cancelAccount")
    g_2<e_2> cancelAccount();

    @o_2("/user/logout")
    g_2<e_2> logout();
}
