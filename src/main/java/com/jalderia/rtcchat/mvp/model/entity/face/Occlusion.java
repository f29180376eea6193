/*
 * Holds one double score for each of seven face regions: chin, both cheeks, both eyes, mouth and
 * nose. It is reached through Quality's occlusion field. The snake_case field names double as JSON
 * keys, so left_cheek is read from a left_cheek key.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

public class Occlusion {
    /**
     * Values are stored as given with no range check, and a region missing from the reply reads
     * 0.0.
     */
    public double chin;
    public double left_cheek;
    public double left_eye;
    public double mouth;
    public double nose;
    public double right_cheek;
    public double right_eye;

    public double getChin() {
        return chin;
    }

    public double getLeft_cheek() {
        return left_cheek;
    }

    public double getLeft_eye() {
        return left_eye;
    }

    public double getMouth() {
        return mouth;
    }

    public double getNose() {
        return nose;
    }

    public double getRight_cheek() {
        return right_cheek;
    }

    public double getRight_eye() {
        return right_eye;
    }

    public void setChin(double chin) {
        this.chin = chin;
    }

    public void setLeft_cheek(double left_cheek) {
        this.left_cheek = left_cheek;
    }

    public void setLeft_eye(double left_eye) {
        this.left_eye = left_eye;
    }

    public void setMouth(double mouth) {
        this.mouth = mouth;
    }

    public void setNose(double nose) {
        this.nose = nose;
    }

    public void setRight_cheek(double right_cheek) {
        this.right_cheek = right_cheek;
    }

    public void setRight_eye(double right_eye) {
        this.right_eye = right_eye;
    }
}
