/*
 * Names the two detected-object kinds, with lowercase constants like the server's.
 */
package ixvelio.app.remove.network.model;

/**
 * The two kinds of detected object the editor's list filters by. Names match the server's
 * object_type values ("person", anything else is "other").
 */
public enum ObjectType {
    person,
    other
}
