/*
 * Groups image quality data for one face: blur and illumination as doubles, completeness as an
 * int, and a nested Occlusion with per-region scores.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

public class Quality {
    public double blur;
    /**
     * occlusion stays null when it is absent, so check it before calling getChin or the other
     * region getters.
     */
    public Occlusion occlusion;
    public int completeness;
    /**
     * 光照
     */
    public double illumination;

    public double getBlur() {
        return blur;
    }

    public int getCompleteness() {
        return completeness;
    }

    public double getIllumination() {
        return illumination;
    }

    public Occlusion getOcclusion() {
        return occlusion;
    }

    public void setBlur(double blur) {
        this.blur = blur;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    public void setIllumination(double illumination) {
        this.illumination = illumination;
    }

    public void setOcclusion(Occlusion occlusion) {
        this.occlusion = occlusion;
    }
}
