/*
 * Holds a face comparison reply that carries its own error_code and error_msg rather than
 * extending BaseResponse; getResult gives the nested score, and it is null when no result is set.
 */
package com.jalderia.rtcchat.mvp.model.entity.response;

/**
 * Baidu face match reply; result.score runs from 0 to 100.
 */
public class FaceMatchResponse {

    public int error_code;
    public String error_msg;
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        public double score;

        public double getScore() {
            return score;
        }
    }
}
