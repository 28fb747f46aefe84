/*
 * Binds an RSS channel element to objects through the Simple XML framework; RSS holds one Channel,
 * which holds Link entries and Item stories. The lenient root skips elements that have no field
 * here, so extra feed tags do not stop parsing.
 */
package com.alraZo.CricketScoreboard.Model;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * Binds the prefix atom to the Atom namespace for this element.
 */
@NamespaceList({
        @Namespace(reference = "http://www.w3.org/2005/Atom", prefix = "atom")
})
@Root(strict = false)
public class Channel {

        // title and language use the @Element defaults, so both are required and a channel missing
        // either fails to parse.
        @Element
        String title;

        // Plain link elements and attribute-style links share this inline list, and required =
        // false lets a channel have none at all.
        @ElementList(entry = "link", inline = true, required = false)
        public List<Link> links;

        @Element
        String language;

        // Each item child becomes one Item, in document order; unlike links, this list is
        // required.
        @ElementList(name = "item", inline = true , required = true)
        public List<Item> itemList;

        // Primitive int, so a feed without ttl leaves 0.
        @Element(name = "ttl", required = false)
        int ttl;

        @Element(name = "pubDate" , required = false)
        String pubDate;


        // Debug string; items print through Item.toString.
        @Override
        public String toString() {
                return "Channel{" +
                        "links=" + links +
                        ", itemList=" + itemList +
                        ", title='" + title + '\'' +
                        ", language='" + language + '\'' +
                        ", ttl=" + ttl +
                        ", pubDate='" + pubDate + '\'' +
                        '}';
        }

        // One story; title, link and description are required, while the rest are optional and
        // left null when absent.
        @Root(name = "item" , strict = false)
        public static class Item {

                @Element(name = "title" , required = true)
                public String title;

                @Element(name = "link" , required = true)
                public String link;

                @Element(name = "description" , required = true)
                public String description;

                @Element(name = "author" , required = false)
                String author;

                @Element(name = "category" , required = false)
                String category;

                @Element(name = "comments" , required = false)
                String comments;

                @Element(name = "enclosure" , required = false)
                String enclosure;

                @Element(name = "guid" , required = false)
                String guid;

                @Element(name = "pubDate" , required = false)
                public String pubDate;

                @Element(name = "source" , required = false)
                String source;

                @Override
                public String toString() {
                        return "Item{" +
                                "title='" + title + '\'' +
                                ", link='" + link + '\'' +
                                ", description='" + description + '\'' +
                                ", author='" + author + '\'' +
                                ", category='" + category + '\'' +
                                ", comments='" + comments + '\'' +
                                ", enclosure='" + enclosure + '\'' +
                                ", guid='" + guid + '\'' +
                                ", pubDate='" + pubDate + '\'' +
                                ", source='" + source + '\'' +
                                '}';
                }
        }

        // Carries the rel, href and type attributes plus the element text, so a text-only link
        // fills just link, while an attribute-only link fills rel, href and contentType instead.
        public static class Link {
                @Attribute(required = false)
                public String rel;

                @Attribute(required = false)
                public String href;

                @Attribute(name = "type", required = false)
                public String contentType;

                @Text(required = false)
                public String link;
        }
}
