package app.login;

import ba.b0;

import sa.o_2;
import sa.a_2;
import z8.g_2;
import l1.e_2;

/**
 * This path is repeated in ActivateViewModel's header building. Change both together.
 */
public interface PublicApi {
    @o_2("/promote/douyin/public/reportActivate")
    g_2<e_2> reportActivate(@a_2 b0 body);
}
