/*
 * Event that carries a phone number string and prints it in toString.
 */
package my.renberia.middle.model.event.change

class ChangePhoneNumberEvent(var phoneNumber: String) {
    override fun toString(): String {
        return "ChangePhoneNumberEvent{" +
                "phoneNumber=" + phoneNumber +
                '}'
    }
}
