/*
 * Reads a reply's data key into an untyped list; Gson ignores any other keys.
 */
package com.jalrelor.zb.model.entity;

import java.util.List;

public class EmptyResponse {
    List data;
}
