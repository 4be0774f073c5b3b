// Stand-in for the Ticketmaster Presence SDK (not served): the signed-in member.
package com.ticketmaster.presencesdk.login;

/**
 * Holds only the immutable MemberInfo record of member ID, first name and email.
 */
public class UserInfoManager {
    public static class MemberInfo {
        private final String memberId, firstName, email;

        public MemberInfo(String memberId, String firstName, String email) {
            this.memberId = memberId;
            this.firstName = firstName;
            this.email = email;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getEmail() {
            return email;
        }
    }
}
