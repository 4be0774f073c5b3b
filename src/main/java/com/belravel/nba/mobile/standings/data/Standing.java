/*
 * Builds one team's standings entry from an XML element. The superclass reads its part from the
 * same node, then the team attributes are copied into public fields. ConfRank must parse as an
 * integer or the constructor throws NumberFormatException, while a bad DivRank is caught and
 * stored as 0.
 */
package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

public class Standing extends StatsGroups {
    private static final long serialVersionUID = 8253238418579753000L;
    private static final String ATTR_TEAM_ID = "Id";
    private static final String ATTR_TEAM = "Team";
    private static final String ATTR_CLINCH = "Clinch";
    private static final String ATTR_DIV_RANK = "DivRank";
    private static final String ATTR_DEFAULT = "DefaultTeam";
    private static final String ATTR_CONF_RANK = "ConfRank";
    private static final String ATTR_TRICODE = "TriCode";
    private static final String ATTR_DISPLAY_RANK = "DisplayRank";
    /**
     * A value of 0 can mean the DivRank attribute was unparseable, not a real rank.
     */
    public int div_rank;
    public int conf_rank;
    public String team;
    public String teamId;
    public String clinch;
    /**
     * Set from the DefaultTeam attribute.
     */
    public boolean is_client_team;
    public String triCode;
    public String displayRank;
    public boolean hasDivider;

    /**
     * @param node XML element containing team level standings information
     */
    public Standing(Node node) {
        super(node);

        this.teamId = node.getAttributeWithName(ATTR_TEAM_ID);
        this.team = node.getAttributeWithName(ATTR_TEAM);
        this.clinch = node.getAttributeWithName(ATTR_CLINCH);

        this.triCode = node.getAttributeWithName(ATTR_TRICODE);
        // Read with an inline attribute name rather than one of the constants above.
        this.hasDivider = node.getBooleanAttributeWithName("HasDivider");
        // Unlike DivRank there is no fallback here, so a non-numeric ConfRank aborts construction
        // of the whole entry.
        this.conf_rank = Integer.parseInt(node.getAttributeWithName(ATTR_CONF_RANK));

        // DivRank may be absent or not a number; fall back to 0.
        try {
            this.div_rank = Integer.parseInt(node.getAttributeWithName(ATTR_DIV_RANK));
        } catch (NumberFormatException nfe) {
            DLog.v("NumberFormatException parsing DivRank");
            this.div_rank = 0;
        }
        this.is_client_team = node.getBooleanAttributeWithName(ATTR_DEFAULT);
        this.displayRank = node.getAttributeWithName(ATTR_DISPLAY_RANK);
    }
}
