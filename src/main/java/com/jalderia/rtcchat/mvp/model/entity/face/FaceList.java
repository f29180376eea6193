/*
 * Describes one detected face in a face detection reply. It holds numeric scores such as age and
 * beauty, and nested label-and-probability objects for expression, face shape, gender, glasses and
 * race. It also holds quality and angle data, landmark point lists, a face token, a location and
 * mask data. DetectFaceResponse.FaceResult and JsonRootBean both hold lists of it. The fields
 * carry no @SerializedName, so under Gson's default naming their snake_case names must themselves
 * match the JSON keys.
 */
package com.jalderia.rtcchat.mvp.model.entity.face;

import com.jalderia.common.entity.Mask;

import java.util.List;
import com.jalderia.rtcchat.mvp.model.entity.Location;

/**
 * Fields are public and every getter and setter only reads or writes one of them. Renaming a field
 * changes its JSON key, and the matching accessors need renaming too.
 */
public class FaceList {
        /**
         * 年龄信息
         */
        public double age;
        /**
         * 人脸区域置信度
         */
        public double face_probability;
        /**
         * 表情
         */
        public Expression expression;
        /**
         * 脸型
         */
        public FaceShape face_shape;
        /**
         * 性别信息
         */
        public Gender gender;
        /**
         * 眼镜
         */
        public Glasses glasses;
        /**
         * 关键点信息
         */
        public List<Landmark> landmark;
        /**
         * 关键点信息-72个点
         */
        public List<Landmark72> landmark72;
        /**
         * 种族
         */
        public Race race;
        /**
         * 质量信息
         */
        public Quality quality;
        /**
         * 三维旋转角度
         */
        public Angle angle;

        /**
         * 人脸的唯一标志
         */
        public String face_token;

        /**
         * 人脸在图片中的位置
         */
        public Location location;

        /**
         * 口罩信息
         */
        public Mask mask;
        /**
         * 美丑打分
         */
        public double beauty;

        /**
         * age and beauty are doubles, so a reply that omits them leaves 0.0, which cannot be told
         * apart from a real zero. Object fields such as gender or quality stay null instead, and
         * callers must check them.
         */
        public double getAge() {
            return age;
        }

        public Angle getAngle() {
            return angle;
        }

        public double getBeauty() {
            return beauty;
        }

        public Expression getExpression() {
            return expression;
        }

        public double getFace_probability() {
            return face_probability;
        }

        public FaceShape getFace_shape() {
            return face_shape;
        }

        /**
         * face_token is a String that is never parsed here; it is kept as received.
         */
        public String getFace_token() {
            return face_token;
        }

        public Gender getGender() {
            return gender;
        }

        public Glasses getGlasses() {
            return glasses;
        }

        public List<Landmark> getLandmark() {
            return landmark;
        }

        /**
         * landmark and landmark72 are separate lists of different element types, so one can be
         * filled while the other is null.
         */
        public List<Landmark72> getLandmark72() {
            return landmark72;
        }

        public Location getLocation() {
            return location;
        }

        public Mask getMask() {
            return mask;
        }

        public Quality getQuality() {
            return quality;
        }

        public Race getRace() {
            return race;
        }

        public void setAge(double age) {
            this.age = age;
        }

        public void setAngle(Angle angle) {
            this.angle = angle;
        }

        public void setBeauty(double beauty) {
            this.beauty = beauty;
        }

        public void setExpression(Expression expression) {
            this.expression = expression;
        }

        public void setFace_probability(double face_probability) {
            this.face_probability = face_probability;
        }

        public void setFace_shape(FaceShape face_shape) {
            this.face_shape = face_shape;
        }

        public void setFace_token(String face_token) {
            this.face_token = face_token;
        }

        public void setGender(Gender gender) {
            this.gender = gender;
        }

        public void setGlasses(Glasses glasses) {
            this.glasses = glasses;
        }

        public void setLandmark(List<Landmark> landmark) {
            this.landmark = landmark;
        }

        public void setLandmark72(List<Landmark72> landmark72) {
            this.landmark72 = landmark72;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setMask(Mask mask) {
            this.mask = mask;
        }

        public void setQuality(Quality quality) {
            this.quality = quality;
        }

        public void setRace(Race race) {
            this.race = race;
        }
    }
