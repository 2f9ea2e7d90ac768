/*
 * Carries tel, country_code and verify_code for SMS-code login. Unlike most request beans here,
 * each field has a getter and a setter, so any value can change after construction.
 */
package my.renberia.user.model.bean.login;

/**
 * Describe : 请求登陆接口
 */

public class RequestSmsLoginBean {
        public RequestSmsLoginBean(String tel, String country_code, String verify_code) {
            this.tel = tel;
            this.country_code = country_code;
            this.verify_code = verify_code;
        }

        private String tel;
        private String country_code;

        public String getCountry_code() {
            return country_code;
        }

        public String getTel() {
            return tel;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        /**
         * Declared after the accessors, but it is still the third field the constructor fills.
         */
        private String verify_code;


}
