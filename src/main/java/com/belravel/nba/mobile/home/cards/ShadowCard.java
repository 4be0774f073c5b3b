package com.belravel.nba.mobile.home.cards;

import java.util.List;

/**
 * One row of the card list as the adapter shows it: a Card with the part of its data this row
 * binds, and its position in a carousel (-1 outside one).
 */
public class ShadowCard {
    private final Card card;
    private final int carouselPosition;
    private List<Object> data;

    public ShadowCard(Card card, List<Object> data, int carouselPosition) {
        this.card = card;
        this.data = data;
        this.carouselPosition = carouselPosition;
    }

    public Card getCard() {
        return card;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public int getCarouselPosition() {
        return carouselPosition;
    }

    public Style getStyle() {
        return card.getStyle();
    }

    public Card.CardType getCardType() {
        return card.getCardType();
    }

    public Card.ContentType getContentType() {
        return card.getContentType();
    }

    public String getAnalyticsId() {
        return card.getAnalyticsId();
    }

    public Card.Parameters getParameters() {
        return card.getParameters();
    }

    /**
     * The first of the style's presets whose override condition the data meets, else the style's
     * default preset.
     */
    public String getPreset() {
        Object first = data == null || data.isEmpty() ? null : data.get(0);
        for (CardPreset preset : card.getStyle().getAvailablePresets()) {
            if (preset.appliesTo(first)) return preset.getPreset();
        }
        return card.getStyle().getDefaultPreset();
    }
}
