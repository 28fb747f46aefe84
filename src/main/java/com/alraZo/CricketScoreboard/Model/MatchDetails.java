/*
 * Binds one match element of a score feed through Simple XML, with nested classes for its state,
 * timing, scores and innings. Accessor methods walk the optional nested objects and return ""
 * where a level is missing, so callers can show fields without null checks on the tree. An
 * attribute missing at the last level can still come back as null, and the lenient root skips
 * unknown parts.
 */
package com.alraZo.CricketScoreboard.Model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class MatchDetails
{
    /**
     * id and type are required attributes; every other match attribute and element is optional and
     * stays null when absent.
     */
    @Attribute(name = "id")
    public String value;

    @Attribute(name = "type")
    public String type;

    @Attribute(name = "mchDesc", required = false)
    public String MatchTitle;

    @Attribute(name = "grnd" , required = false)
    public String MatchGround;

    @Attribute(name = "vcity", required = false)
    public String MatchVenue;

    @Attribute(name = "vcountry", required = false)
    public String MatchCountry;

    @Element(name = "Tme", required = false)
    public Tme MatchTiming;

    @Element(name = "state", required = false)
    public state MatchState;

    @Root
    public static class state
    {
        @Attribute(required = false)
        public String status;
        @Attribute(required = false)
        public String mchState;
        @Attribute(required = false)
        public String addnStatus;
        @Attribute(required = false)
        public String decisn;
        @Attribute(required = false)
        public String TW;
        @Attribute(required = false)
        public String splStatus;
    }

    /**
     * Returns "" only when the state element is missing; a state without a status attribute yields
     * null.
     */
    public String MatchStatus() { return MatchState != null ? MatchState.status : ""; }

    @Root
    public static class Tme
    {
        @Attribute(required = false)
        public String Dt;

        @Attribute(required = false)
        public String stTme;

        @Attribute(required = false)
        public String enddt;
    }

    @Element(name = "mscr", required = false)
    public mscr MatchScoring;

    @Root(strict = false)
    public static class mscr
    {
        @Element(required = false)
        public btTm btTm;

        /**
         * Bowling side, with the same shape as btTm; the accessors here read only btTm.
         */
        @Element(required = false)
        public blgTm blgTm;
    }

    @Root
    public static class blgTm
    {
        @Attribute(required = false)
        public String id;

        @Attribute(required = false)
        public String sName;

        /**
         * Inline Inngs children of the team element, kept in document order.
         */
        @ElementList(inline = true, empty = true, entry = "Inngs", required = false)
        public List<Inngs> Inngs;
    }

    /**
     * Returns "" when mscr or its btTm element is missing; otherwise reads the batting team's
     * short name.
     */
    public String BattingTeam()
    {
        // If btTm exists but lacks sName, the result is null, not "".
        return MatchScoring != null && MatchScoring.btTm != null ? MatchScoring.btTm.sName : "";
    }

    @Root
    public static class btTm
    {
        @Attribute(required = false)
        public String id;

        @Attribute(required = false)
        public String sName;

        @ElementList(inline = true, empty = true, entry = "Inngs", required = false)
        public List<Inngs> Inngs;
    }

    /**
     * Score, wickets and overs all come from the first Inngs entry of the batting team. Each
     * returns "" when the batting team has no Inngs entry yet.
     */
    public String MatchScore()
    {
        // For a team whose first Inngs reads r="150" wkts="3" ovrs="20.0", this returns "150",
        // TotalWickets returns "3" and TotalOvers returns "20.0"; a missing attribute gives null.
        return HasInnings() ? MatchScoring.btTm.Inngs.get(0).r : "";
    }

    public String TotalWickets()
    {
        return HasInnings() ? MatchScoring.btTm.Inngs.get(0).wkts : "";
    }

    public String TotalOvers()
    {
        return HasInnings() ? MatchScoring.btTm.Inngs.get(0).ovrs : "";
    }

    /**
     * Guards every get(0) above against a missing mscr, btTm or list, or an empty list, so no
     * accessor throws on sparse match data.
     */
    private boolean HasInnings()
    {
        return MatchScoring != null && MatchScoring.btTm != null && MatchScoring.btTm.Inngs != null
                && !MatchScoring.btTm.Inngs.isEmpty();
    }

    /**
     * Date and start time fall back to "" when Tme or the attribute is absent.
     */
    public String MatchDate() { return MatchTiming != null && MatchTiming.Dt != null ? MatchTiming.Dt : ""; }
    /**
     * Returns stTme as given, with no parsing.
     */
    public String MatchTime() { return MatchTiming != null && MatchTiming.stTme != null ? MatchTiming.stTme : ""; }

    /**
     * Per-innings totals, all kept as attribute strings.
     */
    @Root
    public static class Inngs
    {
        @Attribute(required = false)
        public String r;

        @Attribute(required = false)
        public String wkts;

        @Attribute(required = false)
        public String desc;

        @Attribute(required = false)
        public String ovrs;

        @Attribute(required = false)
        public String Decl;

        @Attribute(required = false)
        public String FollowOn;
    }
}
