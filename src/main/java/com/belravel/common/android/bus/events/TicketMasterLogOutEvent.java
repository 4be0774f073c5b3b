package com.belravel.common.android.bus.events;

/** The user is logged out of every Ticketmaster backend. */
public class TicketMasterLogOutEvent {
}
