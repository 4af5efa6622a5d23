/*
 * Wraps a user's profile in two parts: data, whose DataBean holds a PersonalInfoBean, and
 * properties, a nested PropertiesBean carrying a review status. Reading a profile field takes
 * getData().getPersonalInfo(), and either step returns null when that level was never filled. Most
 * profile fields have getters only, so they are filled by code that writes the fields directly
 * rather than through setters. Only username and uuid can be set through methods.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MyPersonalInfoBean implements Serializable {

    private DataBean data;
    /**
     * This nested PropertiesBean is a separate type from the top-level PropertiesBean class in the
     * same package and holds only reviewStatus. It can be read through getProperties but has no
     * setter in this class.
     */
    private PropertiesBean properties;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public static class DataBean implements Serializable {

        private PersonalInfoBean personalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return personalInfo;
        }

        public static class PersonalInfoBean implements Serializable {

            private String authSubject;
            private String avatar;
            private String birthday;
            /**
             * city and province are int codes, while cityName and provinceName carry text. An
             * unset code reads as 0, the same as a real code of 0, and uuid below behaves the same
             * way.
             */
            private int city;
            private String cityName;
            private String email;
            private String nickname;
            private String phone;
            private String profile;
            private int province;
            private String provinceName;
            private String username;
            private int uuid;

            public String getAuthSubject() {
                return authSubject;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public String getEmail() {
                return email;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getProfile() {
                return profile;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }
        }
    }

    public static class PropertiesBean implements Serializable {

        private int reviewStatus;

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }
}
