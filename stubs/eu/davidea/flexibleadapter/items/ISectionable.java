package eu.davidea.flexibleadapter.items;

/** Stand-in for flexible-adapter's ISectionable (see f_2): an item that belongs to a header's section. */
public interface ISectionable {

    IHeader getHeader();
}
