/*
 * Pairs a glasses type label with its probability; FaceList holds one of these in its glasses
 * field.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

public class Glasses {
    public double probability;
    public String type;

    public double getProbability() {
        return probability;
    }

    public String getType() {
        return type;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public void setType(String type) {
        this.type = type;
    }
}
