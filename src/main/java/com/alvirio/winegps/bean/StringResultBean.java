/*
 * Adds no members, so it carries only what BaseHttpResultBean defines.
 */
package com.alvirio.winegps.bean;

public class StringResultBean extends BaseHttpResultBean{
}
