package app.feedback2;

import ba.b0;

import l1.e_2;

import sa.o_2;

import z8.g_2;

public interface FeedbackApi {
    /**
     * This path must match the one signed in FeedbackViewModel.
     */
    @o_2("/public/addUserFeedback")
    g_2<e_2> submitFeedback(@sa.a_2 b0 body);
}
