package app.model;

/** A typed API reply. The API answers JSON objects, which are never one. */
public class BaseResponse {
}
