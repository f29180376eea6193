/*
 * Pairs a face-shape type label with its probability; the class only stores them and applies no
 * range check.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

public class FaceShape {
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
