/*
 * Plain value holder for one ranking entry: four public String fields, stored as given by the
 * constructor.
 */
package com.dalmetix.ethereumbutton;

public class userRanking {

    public String numRank, nickRank, satoshiRank, soyYo;

    public userRanking(String numRank, String nickRank, String satoshiRank, String soyYo){

        this.numRank = numRank;
        this.nickRank = nickRank;
        this.satoshiRank = satoshiRank;
        this.soyYo = soyYo;

    }
}
