/*
 * Holds a tel and a country_code, taken by the constructor in that order, and the setters can
 * change either one afterward.
 */
package my.renberia.user.model.bean.register;

/**
 * Describe : 请求验证码注册接口
 */

public class RequestRegister {
        public RequestRegister(String tel, String country_code) {
            this.tel = tel;
            this.country_code = country_code;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getTel() {
            return tel;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * These fields sit after the accessors. The bean has only these two, with no verify code.
         */
        private String tel;
        private String country_code;


}
