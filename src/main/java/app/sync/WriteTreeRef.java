/*
 * Binds a write tree to one path and answers cache questions for that location by combining the
 * tree's pending writes with server data. Each method reads writeTree.root through paths joined
 * onto the bound path. A complete node found in root is preferred; otherwise the compound writes
 * that apply there are layered over the supplied node. Results are built up by updateChild from
 * the empty node or by applying compound writes.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.snapshot.ChildEntry;
import app.snapshot.ChildKey;
import app.snapshot.Node;
import app.snapshot.NodeConstants;
import app.utilities.ImmutableTree;
import app.utilities.Validation;
import app.view.Filter;

public final class WriteTreeRef {
  public final Path path;
  public final WriteTree writeTree;

  /**
   * Works on one child of the bound path. A complete node in root wins. Otherwise, if the filter
   * accepts the key, the writes under that child are applied over the filter source's child, and a
   * rejected key returns null.
   */
  public final Node calcEventCache(ChildKey childKey, Filter filter) {
    Node node;
    WriteTree writeTree2 = this.writeTree;
    Path path2 = this.path;
    writeTree2.getClass();
    Path childPath = path2.child(childKey);
    node = writeTree2.root.get(childPath);
    if (node == null) {
      if (filter.accept(childKey)) {
        node = writeTree2.root.childOf(childPath).apply(filter.source.node.getChild(childKey));
      } else {
        node = null;
      }
    }
    return node;
  }

  public final Node calcServerCache(Node node) {
    List<Long> list = Collections.emptyList();
    return this.writeTree.calcCompleteEventCache(this.path, node, list, false);
  }

  /**
   * Builds the children of the bound path. If root holds a complete node there, its children are
   * copied and the argument is ignored. Otherwise each child of the given node gets the writes
   * beneath it applied, and then values written directly for each child are layered on top and
   * override those results.
   */
  public final Node applyWrites(Node node) {
    Node node2;
    Node node3;
    WriteTree writeTree2 = this.writeTree;
    Path path2 = this.path;
    writeTree2.getClass();
    Node node4 = NodeConstants.EMPTY_NODE;
    node2 = writeTree2.root.get(path2);
    if (node2 != null) {
      // An empty complete node produces the empty node.
      if (!node2.isEmpty()) {
        Iterator<ChildEntry> it = node2.iterator();
        while (it.hasNext()) {
          ChildEntry next = it.next();
          node4 = node4.updateChild(next.childKey, next.node);
        }
      }
    } else {
      CompoundWrite compoundWrite = writeTree2.root.childOf(path2);
      Iterator<ChildEntry> it2 = node.iterator();
      while (it2.hasNext()) {
        ChildEntry next2 = it2.next();
        Node node5 = next2.node;
        Path path3 = new Path(next2.childKey);
        CompoundWrite childOf = compoundWrite.childOf(path3);
        Node apply = childOf.apply(node5);
        node4 = node4.updateChild(next2.childKey, apply);
      }
      ArrayList arrayList2 = new ArrayList();
      // A write at this level itself supplies all its children. Otherwise only child subtrees with
      // their own value are added, so deeper writes reach only children already in the given node:
      // with node holding child a and a write at b/c, b is not added.
      node3 = (Node) compoundWrite.writes.value;
      if (node3 != null) {
        Iterator<ChildEntry> it3 = node3.iterator();
        while (it3.hasNext()) {
          ChildEntry next3 = it3.next();
          arrayList2.add(new ChildEntry(next3.childKey, next3.node));
        }
      } else {
        Iterator it4 = ((ImmutableTree) compoundWrite.writes).children.iterator();
        while (it4.hasNext()) {
          Map.Entry entry = (Map.Entry) it4.next();
          ImmutableTree immutableTree = (ImmutableTree) entry.getValue();
          if (immutableTree.value != null) {
            arrayList2.add(new ChildEntry((ChildKey) entry.getKey(), (Node) immutableTree.value));
          }
        }
      }
      Iterator it5 = arrayList2.iterator();
      while (it5.hasNext()) {
        ChildEntry childEntry = (ChildEntry) it5.next();
        node4 = node4.updateChild(childEntry.childKey, childEntry.node);
      }
    }
    return node4;
  }

  /**
   * Returns null when root holds a complete node at the bound path joined with path2. Otherwise it
   * takes the server snapshot's child at path2 and applies any writes under that location.
   */
  public final Node calcEventCacheAfterServerOverwrite(Path path2, Node node, Node node2) {
    Node node3;
    WriteTree writeTree2 = this.writeTree;
    Path path3 = this.path;
    writeTree2.getClass();
    Validation.assertCondition("Either existingEventSnap or existingServerSnap must exist", node != null || node2 != null);
    Path concat = path3.concat(path2);
    if (writeTree2.root.get(concat) != null) {
      node3 = null;
    } else {
      CompoundWrite childOf = writeTree2.root.childOf(concat);
      boolean empty = childOf.writes.isEmpty();
      node3 = node2.getChild(path2);
      if (!empty) {
        node3 = childOf.apply(node3);
      }
    }
    return node3;
  }

  /**
   * Uses the same root lookup as the overwrite checks above and returns root's answer unchanged.
   * The other methods treat null from this lookup as no complete write at that path.
   */
  public final Node getCompleteNode(Path path2) {
    WriteTree writeTree2 = this.writeTree;
    Path concat = this.path.concat(path2);
    Node node = writeTree2.root.get(concat);
    return node;
  }

  public WriteTreeRef(Path path2, WriteTree writeTree2) {
    this.path = path2;
    this.writeTree = writeTree2;
  }
}
