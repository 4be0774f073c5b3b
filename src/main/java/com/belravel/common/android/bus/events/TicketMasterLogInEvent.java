package com.belravel.common.android.bus.events;

/** A Ticketmaster member signed in to a backend (its ordinal in the SDK's BackendName, or -1). */
public class TicketMasterLogInEvent {
    public final int backendId;
    public final String memberId;
    public final String firstName;
    public final String email;

    public TicketMasterLogInEvent(int backendId, String memberId, String firstName, String email) {
        this.backendId = backendId;
        this.memberId = memberId;
        this.firstName = firstName;
        this.email = email;
    }
}
