/*
 * Stand-in for the ad service's ad request: the ad service is not part of
 * this project. It carries nothing; AdView.loadAd takes it and shows no ad.
 */
package com.google.ads;

public class AdRequest {
}
