/*
 * Gson fills these fields by name from the server's JSON; a missing success stays 0, which callers
 * treat as failure.
 */
package co.brivedex.xizmat.Models.BaseModel;

/**
 * Common answer of the server: success is 1 when the request was done, otherwise user_message
 * says why.
 */
public class BaseResponse {

    int success;
    String user_message;

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }
}
