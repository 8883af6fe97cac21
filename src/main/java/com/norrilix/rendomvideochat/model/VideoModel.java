package com.norrilix.rendomvideochat.model;

/**
 * A video of the call list. ActivityMakeCall keeps a list of these; the links themselves come
 * from ConstData.arrayList.
 */
public class VideoModel {
}
