package handler;

/** Stands for the share request in flight; WeChat's answer to a share comes back to WXEntryActivity. */
public final class ShareResultHandler {
}
